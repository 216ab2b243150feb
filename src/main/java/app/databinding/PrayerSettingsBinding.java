/*
 * Binds a scrollable prayer-times screen to a PrayerViewModel. It fills text views with six
 * prayers' names and times, the city, dates, a next-prayer line and a reminder line, toggles
 * optional views, and routes clicks and five checkboxes back to the view model. All change
 * tracking goes through one bitmask, mDirtyFlags: setViewModel, invalidateAll and onFieldChange
 * only set bits and request a rebind. executeBindings later snapshots and clears the mask,
 * re-reads only the sources whose bits are set, re-registers observers on them and writes only the
 * affected views. Checkbox toggles flow back through the InverseBindingListener fields into each
 * Prayer's ObservableBoolean, which in turn sets a dirty bit of its own.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.NextPrayerInfo;
import com.quatalin.core.models.Prayer;
import com.quatalin.core.models.SubheaderDateModel;
import com.quatalin.prayer.PrayerViewModel;

import java.util.List;

/**
 * Bit layout of mDirtyFlags: 0x1 date text, 0x4 the prayer list, 0x8 city name, 0x20 midnight
 * time, 0x40 day-changing flag, 0x80 day label, 0x800 reminder time, 0x1000 subheader date, 0x2000
 * next-prayer state. The notify flags of prayers 0, 2, 3, 4 and 5 use 0x2, 0x10, 0x400, 0x100 and
 * 0x200. Above these, 0x4000 marks a new viewModel and 0x8000 a full invalidation. Every mask in
 * executeBindings includes 0xc000, so a new view model or invalidateAll refreshes every view.
 */
public final class PrayerSettingsBinding extends PrayerBinding implements Callbacks.ClickHandler.ClickCallback {
    // Two-way binding: pushes the checkbox state back into the notify flag of prayer 0
    public final InverseBindingListener mboundView15checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checkbox's new state before walking the view model, so the value written
            // back is exactly what the user now sees.
            boolean checked = mboundView15.isChecked();
            PrayerViewModel viewModel = PrayerSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<?> prayersData = viewModel.getPrayers();
                if (prayersData != null) {
                    // Before the LiveData has emitted, getValue gives null and the write-back is
                    // dropped without error; a non-null list must reach index 0 or get throws.
                    List<?> prayers = (List<?>) prayersData.getValue();
                    if (prayers != null) {
                        Prayer prayer = (Prayer) prayers.get(0);
                        if (prayer != null) {
                            ObservableBoolean notify = prayer.getNotify();
                            if (notify != null) {
                                // ObservableBoolean.set notifies only on a real change. That
                                // notification reaches onFieldChange as local field 1 and sets bit
                                // 0x2, and the rebind then calls setChecked with the same value.
                                // CompoundButtonBindingAdapter skips equal values, so the round
                                // trip stops there instead of looping.
                                notify.set(checked);
                            }
                        }
                    }
                }
            }
        }
    };
    // Two-way binding: pushes the checkbox state back into the notify flag of prayer 2
    public final InverseBindingListener mboundView19checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView19.isChecked();
            PrayerViewModel viewModel = PrayerSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<?> prayersData = viewModel.getPrayers();
                if (prayersData != null) {
                    List<?> prayers = (List<?>) prayersData.getValue();
                    if (prayers != null) {
                        // Index 2 ties this checkbox to local field 4 (bit 0x10) and to the row
                        // whose click sends source id 4; index 1 has no checkbox at all.
                        Prayer prayer = (Prayer) prayers.get(2);
                        if (prayer != null) {
                            ObservableBoolean notify = prayer.getNotify();
                            if (notify != null) {
                                notify.set(checked);
                            }
                        }
                    }
                }
            }
        }
    };
    // Two-way binding: pushes the checkbox state back into the notify flag of prayer 3
    public final InverseBindingListener mboundView23checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView23.isChecked();
            PrayerViewModel viewModel = PrayerSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<?> prayersData = viewModel.getPrayers();
                if (prayersData != null) {
                    List<?> prayers = (List<?>) prayersData.getValue();
                    if (prayers != null) {
                        // Index 3 ties this checkbox to local field 10 (bit 0x400) and to the row
                        // whose click sends source id 5.
                        Prayer prayer = (Prayer) prayers.get(3);
                        if (prayer != null) {
                            ObservableBoolean notify = prayer.getNotify();
                            if (notify != null) {
                                notify.set(checked);
                            }
                        }
                    }
                }
            }
        }
    };
    // Two-way binding: pushes the checkbox state back into the notify flag of prayer 4
    public final InverseBindingListener mboundView27checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView27.isChecked();
            PrayerViewModel viewModel = PrayerSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<?> prayersData = viewModel.getPrayers();
                if (prayersData != null) {
                    List<?> prayers = (List<?>) prayersData.getValue();
                    if (prayers != null) {
                        // Index 4 ties this checkbox to local field 8 (bit 0x100) and to the row
                        // whose click sends source id 6.
                        Prayer prayer = (Prayer) prayers.get(4);
                        if (prayer != null) {
                            ObservableBoolean notify = prayer.getNotify();
                            if (notify != null) {
                                notify.set(checked);
                            }
                        }
                    }
                }
            }
        }
    };
    // Two-way binding: pushes the checkbox state back into the notify flag of prayer 5
    public final InverseBindingListener mboundView31checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView31.isChecked();
            PrayerViewModel viewModel = PrayerSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<?> prayersData = viewModel.getPrayers();
                if (prayersData != null) {
                    List<?> prayers = (List<?>) prayersData.getValue();
                    if (prayers != null) {
                        // Index 5 ties this checkbox to local field 9 (bit 0x200) and to the row
                        // whose click sends source id 7, so a non-null list must hold at least six
                        // entries.
                        Prayer prayer = (Prayer) prayers.get(5);
                        if (prayer != null) {
                            ObservableBoolean notify = prayer.getNotify();
                            if (notify != null) {
                                notify.set(checked);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this) everywhere it is read or written. It starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each view sits at the same index in the 34-slot array from mapBindings. From 12 on they come
     * in groups of four: row layout, name, time, checkbox. These run 12–15 for prayer 0, 16–19 for
     * prayer 2 (17 shows the day label instead of a name), 20–23 for prayer 3, 24–27 for prayer 4
     * and 28–31 for prayer 5.
     */
    public final CustomTextView mboundView1;
    public final CustomTextView mboundView10;
    public final ImageView mboundView11;
    public final LinearLayout mboundView12;
    public final CustomTextView mboundView13;
    public final CustomTextView mboundView14;
    public final CheckBox mboundView15;
    public final LinearLayout mboundView16;
    public final CustomTextView mboundView17;
    public final CustomTextView mboundView18;
    public final CheckBox mboundView19;
    public final CustomTextView mboundView2;
    public final LinearLayout mboundView20;
    public final CustomTextView mboundView21;
    public final CustomTextView mboundView22;
    public final CheckBox mboundView23;
    public final LinearLayout mboundView24;
    public final CustomTextView mboundView25;
    public final CustomTextView mboundView26;
    public final CheckBox mboundView27;
    public final LinearLayout mboundView28;
    public final CustomTextView mboundView29;
    public final CustomTextView mboundView3;
    public final CustomTextView mboundView30;
    public final CheckBox mboundView31;
    public final CardView mboundView32;
    public final CustomTextView mboundView33;
    public final CustomTextView mboundView4;
    public final CustomTextView mboundView5;
    public final CustomTextView mboundView6;
    public final CustomTextView mboundView7;
    public final ImageView mboundView8;
    public final CustomTextView mboundView9;
    /**
     * Each forwarder is built with the source id that onClick switches on. The digits in the field
     * names do not match those ids, for example mCallback13 carries 1 and mCallback16 carries 7.
     */
    public final Callbacks.ClickHandler mCallback15;
    public final Callbacks.ClickHandler mCallback19;
    public final Callbacks.ClickHandler mCallback17;
    public final Callbacks.ClickHandler mCallback18;
    public final Callbacks.ClickHandler mCallback13;
    public final Callbacks.ClickHandler mCallback14;
    public final Callbacks.ClickHandler mCallback16;

    public PrayerSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable local fields, ids 0 to 13, used by onFieldChange and by
        // the update*Registration calls in executeBindings.
        super(bindingComponent, root, 14);
        // Slot 0 is the root ScrollView and slots 1 to 33 the bound views; the two null arguments
        // pass no include or id tables.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        // Clears the marker tag mapBindings used to locate the view, so the tag is not left on the
        // view afterwards.
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (CustomTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (CustomTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (CheckBox) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (CustomTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (CustomTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (CheckBox) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (CardView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (CustomTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // The forwarders are created after every view field is assigned, though they are attached
        // to views only in the first executeBindings pass.
        this.mCallback15 = new Callbacks.ClickHandler(this, 5);
        this.mCallback19 = new Callbacks.ClickHandler(this, 6);
        this.mCallback17 = new Callbacks.ClickHandler(this, 3);
        this.mCallback18 = new Callbacks.ClickHandler(this, 4);
        this.mCallback13 = new Callbacks.ClickHandler(this, 1);
        this.mCallback14 = new Callbacks.ClickHandler(this, 2);
        this.mCallback16 = new Callbacks.ClickHandler(this, 7);
        // Sets bit 0x8000 and requests the first rebind, which is the only pass that attaches
        // click and checkbox listeners and sets mboundView4's fixed text.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PrayerViewModel viewModel) {
        // Stored before the dirty bit is raised, so the rebind triggered below already sees the
        // new instance; a null view model is accepted and makes every value fall back to null or
        // false.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every mask in executeBindings, so swapping the view model
            // re-reads all sources and moves every observer to the new LiveData objects.
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same variable id that setVariable accepts, so observers of this binding learn
        // the view model changed.
        notifyPropertyChanged(98);
        // Only schedules executeBindings; nothing is written to views here.
        super.requestRebind();
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        switch(sourceId) {
        case 1: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.refreshDayState()
            if (viewModel != null) {
                viewModel.refreshDayState();
            }
            break;
        }
        case 2: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.changeDay(1)
            if (viewModel != null) {
                // Passes the constant 1 straight through; this binding has no click that passes
                // another value.
                viewModel.changeDay(1);
            }
            break;
        }
        case 3: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.openAzanSelection(0)
            if (viewModel != null) {
                // The argument is the prayer list index of the clicked row, the same index its
                // checkbox listener writes to; ids 3 to 7 map to indexes 0, 2, 3, 4 and 5.
                viewModel.openAzanSelection(0);
            }
            break;
        }
        case 4: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.openAzanSelection(2)
            if (viewModel != null) {
                viewModel.openAzanSelection(2);
            }
            break;
        }
        case 5: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.openAzanSelection(3)
            if (viewModel != null) {
                viewModel.openAzanSelection(3);
            }
            break;
        }
        case 6: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.openAzanSelection(4)
            if (viewModel != null) {
                viewModel.openAzanSelection(4);
            }
            break;
        }
        case 7: {
            // viewModel
            PrayerViewModel viewModel = this.viewModel;
            // viewModel.openAzanSelection(5)
            if (viewModel != null) {
                viewModel.openAzanSelection(5);
            }
            break;
        }
        // Ids outside 1 to 7 are ignored without error.
        default:
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every lookup in this pass uses the same instance even if setViewModel runs
        // concurrently.
        PrayerViewModel viewModel = this.viewModel;
        // Stays 0 unless the 0xc040 block runs, and it is applied to the view only under that same
        // mask.
        float navigationAlpha = 0.0F;
        String prayer0Name;
        boolean nextPrayerVisible;
        String dateLabel;
        boolean prayer5Notify;
        String prayer3Name;
        boolean navigationEnabled;
        String prayer3Time;
        String prayer4RawTime;
        String prayer1Time;
        String prayer5Time;
        String prayer5Name;
        String footerText;
        String nextPrayerText;
        boolean adviceVisible;
        String adviceText;
        boolean prayer4Notify;
        String prayer2Time;
        String prayer0Time;
        String prayer4Name;
        String prayer4Time;
        String headerText;
        String dhuhrTitle;
        boolean noticeNotEmpty;
        String noticeWithTime;
        boolean prayer0Notify;
        boolean prayer3Notify;
        boolean noticeLabelVisible;
        String hijriDate;
        boolean prayer2Notify;
        // 0xffff covers every dirty bit this binding sets, so an empty mask skips all reads and
        // the fallback branch below sets defaults.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // These repository getters are not observed, so the values refresh only on a new view
            // model or invalidateAll. With no view model they become false and null.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                adviceVisible = viewModel.getRepository().isAutoLocation();
                adviceText = viewModel.getRepository().getMethodName();
            } else {
                adviceVisible = false;
                adviceText = null;
            }
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData<?> dateLabelData;
                if (viewModel != null) {
                    dateLabelData = viewModel.getDateText();
                } else {
                    dateLabelData = null;
                }
                // Registering as local field 0 moves the observer to the current LiveData, or
                // drops it when that is null; a later emission sets bit 0x1 and reruns this block.
                updateLiveDataRegistration(0, dateLabelData);
                if (dateLabelData != null) {
                    dateLabel = (String) dateLabelData.getValue();
                } else {
                    dateLabel = null;
                }
            } else {
                dateLabel = null;
            }
            // 0xcf16 combines the list bit, all five notify bits, the reminder bit 0x800 and
            // 0xc000. Any of them re-reads the list once, and the nested masks then pick which
            // prayers to refresh.
            if ((dirtyFlags & 0xcf16L) != 0L) {
                LiveData<?> prayersData;
                if (viewModel != null) {
                    prayersData = viewModel.getPrayers();
                } else {
                    prayersData = null;
                }
                // Observing the list as local field 2 means a new list value sets bit 0x4. That
                // reruns every prayer block, because each nested mask contains 0x4.
                updateLiveDataRegistration(2, prayersData);
                List<?> prayers;
                if (prayersData != null) {
                    prayers = (List<?>) prayersData.getValue();
                } else {
                    prayers = null;
                }
                // Prayer 0 is refreshed when the list or its own notify flag changes. Names and
                // times are re-read only under 0xc004, and a notify-only change (bit 0x2) leaves
                // them null without writing them, since their apply block also needs 0xc004.
                if ((dirtyFlags & 0xc006L) != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        prayer = (Prayer) prayers.get(0);
                    } else {
                        prayer = null;
                    }
                    ObservableBoolean notify;
                    if (prayer != null) {
                        notify = prayer.getNotify();
                    } else {
                        notify = null;
                    }
                    // Re-points local field 1 at the current Prayer's flag, so replacing the list
                    // moves the observer from the old Prayer objects to the new ones.
                    updateRegistration(1, notify);
                    if (notify != null) {
                        prayer0Notify = notify.get();
                    } else {
                        prayer0Notify = false;
                    }
                    if ((dirtyFlags & 0xc004L) != 0L) {
                        String time;
                        if (prayer != null) {
                            time = prayer.getTimeInString();
                            prayer0Name = prayer.getDisplayName();
                        } else {
                            prayer0Name = null;
                            time = null;
                        }
                        if (time != null) {
                            // Upper-cased with the default locale, so a time such as "5:12 am"
                            // would be shown as "5:12 AM"; null stays null.
                            prayer0Time = time.toUpperCase();
                        } else {
                            prayer0Time = null;
                        }
                    } else {
                        prayer0Name = null;
                        prayer0Time = null;
                    }
                } else {
                    prayer0Notify = false;
                    prayer0Name = null;
                    prayer0Time = null;
                }
                // Prayer 4's raw time keeps its case for mboundView6, while the upper-cased copy
                // goes to mboundView26.
                if ((dirtyFlags & 0xc104L) != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        prayer = (Prayer) prayers.get(4);
                    } else {
                        prayer = null;
                    }
                    if ((dirtyFlags & 0xc004L) != 0L) {
                        if (prayer != null) {
                            prayer4RawTime = prayer.getTimeInString();
                            prayer4Name = prayer.getDisplayName();
                        } else {
                            prayer4RawTime = null;
                            prayer4Name = null;
                        }
                        if (prayer4RawTime != null) {
                            prayer4Time = prayer4RawTime.toUpperCase();
                        } else {
                            prayer4Time = null;
                        }
                    } else {
                        prayer4RawTime = null;
                        prayer4Name = null;
                        prayer4Time = null;
                    }
                    ObservableBoolean notify;
                    if (prayer != null) {
                        notify = prayer.getNotify();
                    } else {
                        notify = null;
                    }
                    // Local field 8, bit 0x100, so toggling prayer 4's flag reruns only this block
                    // and its checkbox write.
                    updateRegistration(8, notify);
                    if (notify != null) {
                        prayer4Notify = notify.get();
                    } else {
                        prayer4Notify = false;
                    }
                } else {
                    prayer4Notify = false;
                    prayer4RawTime = null;
                    prayer4Name = null;
                    prayer4Time = null;
                }
                // 0xc814 includes the reminder bit 0x800 because prayer 2's time is also appended
                // to the reminder line below. No name is read for this prayer; its row shows
                // getDayLabel instead.
                if ((dirtyFlags & 0xc814L) != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        prayer = (Prayer) prayers.get(2);
                    } else {
                        prayer = null;
                    }
                    // 0xc014 limits the flag read to list changes, bit 0x10, or a full pass, so a
                    // reminder-only change does not touch the checkbox.
                    if ((dirtyFlags & 0xc014L) != 0L) {
                        ObservableBoolean notify;
                        if (prayer != null) {
                            notify = prayer.getNotify();
                        } else {
                            notify = null;
                        }
                        updateRegistration(4, notify);
                        if (notify != null) {
                            prayer2Notify = notify.get();
                        } else {
                            prayer2Notify = false;
                        }
                    } else {
                        prayer2Notify = false;
                    }
                    // Recomputed when the list or the reminder changes, because noticeWithTime
                    // needs a current prayer2Time in both cases.
                    if ((dirtyFlags & 0xc804L) != 0L) {
                        String time;
                        if (prayer != null) {
                            time = prayer.getTimeInString();
                        } else {
                            time = null;
                        }
                        if (time != null) {
                            prayer2Time = time.toUpperCase();
                        } else {
                            prayer2Time = null;
                        }
                    } else {
                        prayer2Time = null;
                    }
                } else {
                    prayer2Notify = false;
                    prayer2Time = null;
                }
                // Shared by prayers 1, 5 and 3: their names and times are re-read only when the
                // list itself changed or on a full pass.
                long nameAndTimeDirty = dirtyFlags & 0xc004L;
                if (nameAndTimeDirty != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        // Prayer 1 contributes only its time, in its original case, to
                        // mboundView1, and none of its flags is observed.
                        prayer = (Prayer) prayers.get(1);
                    } else {
                        prayer = null;
                    }
                    if (prayer != null) {
                        prayer1Time = prayer.getTimeInString();
                    } else {
                        prayer1Time = null;
                    }
                } else {
                    prayer1Time = null;
                }
                // Prayer 5 uses local field 9 (bit 0x200) for its flag and the shared
                // name-and-time mask for its texts.
                if ((dirtyFlags & 0xc204L) != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        prayer = (Prayer) prayers.get(5);
                    } else {
                        prayer = null;
                    }
                    if (nameAndTimeDirty != 0L) {
                        String time;
                        if (prayer != null) {
                            time = prayer.getTimeInString();
                            prayer5Name = prayer.getDisplayName();
                        } else {
                            time = null;
                            prayer5Name = null;
                        }
                        if (time != null) {
                            prayer5Time = time.toUpperCase();
                        } else {
                            prayer5Time = null;
                        }
                    } else {
                        prayer5Time = null;
                        prayer5Name = null;
                    }
                    ObservableBoolean notify;
                    if (prayer != null) {
                        notify = prayer.getNotify();
                    } else {
                        notify = null;
                    }
                    updateRegistration(9, notify);
                    if (notify != null) {
                        prayer5Notify = notify.get();
                    } else {
                        prayer5Notify = false;
                    }
                } else {
                    prayer5Notify = false;
                    prayer5Time = null;
                    prayer5Name = null;
                }
                // Prayer 3 uses local field 10 (bit 0x400) for its flag and the shared
                // name-and-time mask for its texts.
                if ((dirtyFlags & 0xc404L) != 0L) {
                    Prayer prayer;
                    if (prayers != null) {
                        prayer = (Prayer) prayers.get(3);
                    } else {
                        prayer = null;
                    }
                    if (nameAndTimeDirty != 0L) {
                        String time;
                        if (prayer != null) {
                            prayer3Name = prayer.getDisplayName();
                            time = prayer.getTimeInString();
                        } else {
                            prayer3Name = null;
                            time = null;
                        }
                        if (time != null) {
                            prayer3Time = time.toUpperCase();
                        } else {
                            prayer3Time = null;
                        }
                    } else {
                        prayer3Name = null;
                        prayer3Time = null;
                    }
                    ObservableBoolean notify;
                    if (prayer != null) {
                        notify = prayer.getNotify();
                    } else {
                        notify = null;
                    }
                    updateRegistration(10, notify);
                    if (notify != null) {
                        prayer3Notify = notify.get();
                    } else {
                        prayer3Notify = false;
                    }
                } else {
                    prayer3Notify = false;
                    prayer3Name = null;
                    prayer3Time = null;
                }
            } else {
                // None of these defaults reaches a view: every apply block that uses a prayer
                // value needs a bit that lies inside 0xcf16.
                prayer3Notify = false;
                prayer0Notify = false;
                prayer2Notify = false;
                prayer4Notify = false;
                prayer5Notify = false;
                prayer3Name = null;
                prayer2Time = null;
                prayer3Time = null;
                prayer0Name = null;
                prayer0Time = null;
                prayer4RawTime = null;
                prayer4Name = null;
                prayer4Time = null;
                prayer1Time = null;
                prayer5Time = null;
                prayer5Name = null;
            }
            // The city name is observed as local field 3 and written to mboundView2 under the same
            // 0xc008 mask.
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData<?> headerData;
                if (viewModel != null) {
                    headerData = viewModel.getCityName();
                } else {
                    headerData = null;
                }
                updateLiveDataRegistration(3, headerData);
                if (headerData != null) {
                    headerText = (String) headerData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            // The midnight time is observed as local field 5, upper-cased with the default locale
            // and shown in mboundView33.
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData<?> footerData;
                if (viewModel != null) {
                    footerData = viewModel.getMidnightTime();
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(5, footerData);
                String footerValue;
                if (footerData != null) {
                    footerValue = (String) footerData.getValue();
                } else {
                    footerValue = null;
                }
                if (footerValue != null) {
                    footerText = footerValue.toUpperCase();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            // The day-changing flag is observed as local field 6 and drives both alpha and enabled
            // state of mboundView8.
            long navigationDirty = dirtyFlags & 0xc040L;
            if (navigationDirty != 0L) {
                LiveData<?> navigationData;
                if (viewModel != null) {
                    navigationData = viewModel.getDayChanging();
                } else {
                    navigationData = null;
                }
                updateLiveDataRegistration(6, navigationData);
                // safeUnbox turns a null or missing value into false, so mboundView8 is disabled
                // at half opacity until the LiveData holds true.
                navigationEnabled = ViewDataBinding.safeUnbox(navigationData != null ? (Boolean) navigationData.getValue() : null);
                if (navigationDirty != 0L) {
                    dirtyFlags |= navigationEnabled ? 131072L : 65536L;
                }
                // Dim the button while it is disabled
                navigationAlpha = navigationEnabled ? 1.0F : 0.5F;
            } else {
                navigationEnabled = false;
            }
            // The day label is observed as local field 7 and shown in mboundView17, the title slot
            // of the prayer 2 row.
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<?> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getDayLabel();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(7, titleData);
                if (titleData != null) {
                    dhuhrTitle = (String) titleData.getValue();
                } else {
                    dhuhrTitle = null;
                }
            } else {
                dhuhrTitle = null;
            }
            // The reminder is observed as local field 11. This block also runs on list changes
            // (0x4), but then only the combined text is rebuilt, not the two visibility flags.
            if ((dirtyFlags & 0xc804L) != 0L) {
                LiveData<?> noticeData;
                if (viewModel != null) {
                    noticeData = viewModel.getReminderTime();
                } else {
                    noticeData = null;
                }
                updateLiveDataRegistration(11, noticeData);
                String notice;
                if (noticeData != null) {
                    notice = (String) noticeData.getValue();
                } else {
                    notice = null;
                }
                if ((dirtyFlags & 0xc800L) != 0L) {
                    // The two flags differ only for null: TextUtils.isEmpty(null) is true, so the
                    // label mboundView4 is hidden, while noticeNotEmpty stays true and mboundView5
                    // remains visible. For "" both are hidden, and for any other text both are
                    // shown.
                    boolean empty = TextUtils.isEmpty(notice);
                    noticeNotEmpty = !(notice != null ? notice.isEmpty() : false);
                    noticeLabelVisible = !empty;
                } else {
                    noticeNotEmpty = false;
                    noticeLabelVisible = false;
                }
                // Built whenever this block runs, even when the notice is empty. For example, a
                // notice "10 min" with prayer2Time "1:05 PM" gives "10 min - 1:05 PM".
                noticeWithTime = Intrinsics.stringPlus(Intrinsics.stringPlus(notice, " - "), prayer2Time);
            } else {
                noticeWithTime = null;
                noticeLabelVisible = false;
                noticeNotEmpty = false;
            }
            // The subheader date is observed as local field 12, and the hijri text for
            // mboundView10 is rebuilt only under 0xd000.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData<?> subheaderData;
                if (viewModel != null) {
                    subheaderData = viewModel.getSubheaderDate();
                } else {
                    subheaderData = null;
                }
                updateLiveDataRegistration(12, subheaderData);
                SubheaderDateModel subheaderDate;
                if (subheaderData != null) {
                    subheaderDate = (SubheaderDateModel) subheaderData.getValue();
                } else {
                    subheaderDate = null;
                }
                String islamicDate;
                String islamicMonthAndYear;
                if (subheaderDate != null) {
                    islamicDate = subheaderDate.getIslamicDate();
                    islamicMonthAndYear = subheaderDate.getIslamicMonthAndYear();
                } else {
                    islamicMonthAndYear = null;
                    islamicDate = null;
                }
                // Joins the two parts with one space, so an islamicDate "A" and a month-and-year
                // "B" become "A B".
                hijriDate = Intrinsics.stringPlus(islamicDate + " ", islamicMonthAndYear);
            } else {
                hijriDate = null;
            }
            // The next-prayer state is observed as local field 13 and rebuilt only under 0xe000.
            if ((dirtyFlags & 0xe000L) != 0L) {
                LiveData<?> nextPrayerData;
                if (viewModel != null) {
                    nextPrayerData = viewModel.getNextPrayerState();
                } else {
                    nextPrayerData = null;
                }
                updateLiveDataRegistration(13, nextPrayerData);
                NextPrayerInfo info;
                if (nextPrayerData != null) {
                    info = (NextPrayerInfo) nextPrayerData.getValue();
                } else {
                    info = null;
                }
                String nextPrayerName;
                String remainingTime;
                if (info != null) {
                    nextPrayerName = info.getNextPrayerName();
                    remainingTime = info.getRemainingTime();
                } else {
                    remainingTime = null;
                    nextPrayerName = null;
                }
                String namePrefix = nextPrayerName + " ";
                boolean nameEmpty = nextPrayerName != null ? nextPrayerName.isEmpty() : false;
                // The name and remaining time are joined with one space into the single format
                // argument of a string resource.
                Object[] formatArgs = {Intrinsics.stringPlus(namePrefix, remainingTime)};
                nextPrayerText = mboundView7.getResources().getString(2132018792, formatArgs);
                // Only an empty name hides the line; a null name gives nameEmpty false, so
                // mboundView7 stays visible.
                nextPrayerVisible = !nameEmpty;
            } else {
                nextPrayerText = null;
                nextPrayerVisible = false;
            }
        } else {
            // Reached only when no bit in 0xffff is set, in which case none of the apply blocks
            // below match either.
            navigationAlpha = 0.0F;
            prayer4Time = null;
            prayer3Time = null;
            prayer3Name = null;
            hijriDate = null;
            dhuhrTitle = null;
            prayer0Time = null;
            prayer2Time = null;
            prayer5Name = null;
            prayer0Notify = false;
            prayer2Notify = false;
            prayer5Time = null;
            prayer1Time = null;
            prayer4Name = null;
            prayer4RawTime = null;
            prayer0Name = null;
            nextPrayerText = null;
            nextPrayerVisible = false;
            noticeWithTime = null;
            noticeNotEmpty = false;
            noticeLabelVisible = false;
            footerText = null;
            prayer5Notify = false;
            adviceVisible = false;
            adviceText = null;
            prayer4Notify = false;
            prayer3Notify = false;
            headerText = null;
            navigationEnabled = false;
            dateLabel = null;
        }
        // Everything that depends on prayer names and times is written together, only when the
        // list changed or on a full pass.
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, prayer1Time);
            TextViewBindingAdapter.setText(mboundView13, prayer0Name);
            TextViewBindingAdapter.setText(mboundView14, prayer0Time);
            TextViewBindingAdapter.setText(mboundView18, prayer2Time);
            TextViewBindingAdapter.setText(mboundView21, prayer3Name);
            TextViewBindingAdapter.setText(mboundView22, prayer3Time);
            TextViewBindingAdapter.setText(mboundView25, prayer4Name);
            TextViewBindingAdapter.setText(mboundView26, prayer4Time);
            TextViewBindingAdapter.setText(mboundView29, prayer5Name);
            TextViewBindingAdapter.setText(mboundView30, prayer5Time);
            TextViewBindingAdapter.setText(mboundView6, prayer4RawTime);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, hijriDate);
        }
        // Runs only on invalidateAll, not on setViewModel alone. That is enough, because the click
        // forwarders and inverse listeners read this.viewModel when they fire and so follow a
        // later view model without being re-attached.
        if ((dirtyFlags & 0x8000L) != 0L) {
            mboundView11.setOnClickListener(mCallback14);
            mboundView12.setOnClickListener(mCallback17);
            // No plain check-change listener is installed; the inverse listener alone turns a
            // toggle into a write on the matching Prayer's notify flag.
            CompoundButtonBindingAdapter.setListeners(mboundView15, null, mboundView15checkedAttrChanged);
            mboundView16.setOnClickListener(mCallback18);
            CompoundButtonBindingAdapter.setListeners(mboundView19, null, mboundView19checkedAttrChanged);
            mboundView20.setOnClickListener(mCallback15);
            CompoundButtonBindingAdapter.setListeners(mboundView23, null, mboundView23checkedAttrChanged);
            mboundView24.setOnClickListener(mCallback19);
            CompoundButtonBindingAdapter.setListeners(mboundView27, null, mboundView27checkedAttrChanged);
            mboundView28.setOnClickListener(mCallback16);
            CompoundButtonBindingAdapter.setListeners(mboundView31, null, mboundView31checkedAttrChanged);
            CustomTextView noticeLabel = this.mboundView4;
            // This label's text is a fixed string resource, set once per full pass; its visibility
            // is driven separately by the reminder under 0xc800.
            TextViewBindingAdapter.setText(noticeLabel, noticeLabel.getResources().getString(2132019861));
            mboundView8.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xc006L) != 0L) {
            // setChecked from CompoundButtonBindingAdapter writes only when the state differs,
            // which keeps the inverse listener from firing again for the same value.
            CompoundButtonBindingAdapter.setChecked(mboundView15, prayer0Notify);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView17, dhuhrTitle);
        }
        if ((dirtyFlags & 0xc014L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView19, prayer2Notify);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, headerText);
        }
        if ((dirtyFlags & 0xc404L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView23, prayer3Notify);
        }
        if ((dirtyFlags & 0xc104L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView27, prayer4Notify);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // mboundView3 text and mboundView32 visibility come from the unobserved repository
            // getters, so they change only on a new view model or invalidateAll.
            TextViewBindingAdapter.setText(mboundView3, adviceText);
            BindingAdapters.setVisible(mboundView32, adviceVisible);
        }
        if ((dirtyFlags & 0xc204L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView31, prayer5Notify);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(mboundView33, footerText);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            // Both visibilities change only with the reminder bit or a full pass, while the text
            // of mboundView5 below also follows prayer 2's time.
            BindingAdapters.setVisible(this.mboundView4, noticeLabelVisible);
            BindingAdapters.setVisible(mboundView5, noticeNotEmpty);
        }
        if ((dirtyFlags & 0xc804L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, noticeWithTime);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            BindingAdapters.setVisible(mboundView7, nextPrayerVisible);
            TextViewBindingAdapter.setText(mboundView7, nextPrayerText);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // View.setAlpha exists only from API level 11, so older builds get only the enabled
            // state.
            if (getBuildSdkInt() >= 11) {
                mboundView8.setAlpha(navigationAlpha);
            }
            mboundView8.setEnabled(navigationEnabled);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, dateLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4000 left by setViewModel before the
            // rebind has run.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending bits. Nothing is lost, since every
            // mask in executeBindings includes 0x8000.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field maps to its own dirty bit; fieldId 0 means any property changed
        switch(localFieldId) {
        // Example: a new prayer list emitted on getPrayers arrives as local field 2 and sets bit
        // 0x4. The next pass then reruns all six prayer blocks and the reminder text, whose masks
        // all contain 0x4.
        case 0:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            break;
        case 1:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            break;
        case 2:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            break;
        case 3:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
            break;
        case 4:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            break;
        case 5:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            break;
        case 6:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            break;
        case 7:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            break;
        case 8:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            break;
        case 9:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            break;
        case 10:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            break;
        case 11:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            break;
        case 12:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            break;
        case 13:
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            break;
        // Local ids outside 0 to 13 are not tracked by this binding and report no change.
        default:
            break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable id is accepted; any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((PrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
