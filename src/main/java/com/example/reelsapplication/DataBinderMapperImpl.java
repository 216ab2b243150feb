/*
 * Resolves data bindings for a single layout. getDataBinder checks the layout id and the root
 * view's tag before it builds the binding, and getLayoutId maps that tag back to the id.
 * collectDependencies names the library's base-adapter mapper, so lookups this mapper cannot
 * answer can fall through to it.
 */
package com.example.reelsapplication;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of this module: it binds activity_reel (ReelActivity's ReelBinding) and
 * hands on to the data-binding library's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id yields null.
    if (layoutId != com.quatalin.R.layout.activity_reel) {
      return null;
    }
    // The root view's tag must be exactly the one set for activity_reel; a missing or mismatched
    // tag throws rather than binding the wrong views.
    if (!"layout/activity_reel_0".equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for activity_reel is invalid. Received: " + view.getTag());
    }
    return new databinding.ReelBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not mapped here, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_reel_0".equals(tag) ? com.quatalin.R.layout.activity_reel : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only BR id 0 has a name, the catch-all "_all"; every other id maps to null.
    return id == 0 ? "_all" : null;
  }
}
