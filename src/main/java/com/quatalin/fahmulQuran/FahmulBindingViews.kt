package com.quatalin.fahmulQuran

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.databinding.ContainerBinding3
import app.databinding.ContentBinding3
import app.databinding.ToolbarBinding

// The Fahm-ul-Quran screens read their layouts' views under these names: the root (insets),
// the included toolbar binding and its Toolbar (the action bar).
val ContentBinding3.mainLayout: View get() = root
val ContentBinding3.toolbarLayout: ToolbarBinding get() = toolbarBinding
val ContainerBinding3.mainLayout: View get() = root
val ContainerBinding3.contentBinding: ToolbarBinding get() = content
val ToolbarBinding.appBar: Toolbar get() = toolbar
val ToolbarBinding.appBarLayout: Toolbar get() = toolbar
