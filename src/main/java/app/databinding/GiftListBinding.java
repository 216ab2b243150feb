/*
 * Holds the views of a gift list screen (back icon, list and redeem icon), along with two
 * variables set by abstract setters: the response data and a GiftsAdapter.GiftListener used as
 * presenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.core.models.GiftListResponse;
import com.quatalin.gifts.listOfGifts.GiftsAdapter;

public abstract class GiftListBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Null until setData is called by the subclass implementation.
   */
  public GiftListResponse.Data data;

  public GiftsAdapter.GiftListener presenter;

  public final AppCompatImageView backIcon;

  public final RecyclerView listGift;

  public final AppCompatImageView redeemIcon;

  static {
    NONE = 0;
  }

  /**
   * ivBack becomes backIcon and tv becomes redeemIcon; the parameter names do not match the stored
   * fields.
   */
  public GiftListBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView ivBack, RecyclerView listGift, AppCompatImageView tv) {
    super(bindingComponent, root, 0);
    this.backIcon = ivBack;
    this.listGift = listGift;
    this.redeemIcon = tv;
  }

  public abstract void setData(GiftListResponse.Data data);

  public abstract void setPresenter(GiftsAdapter.GiftListener presenter);

}
