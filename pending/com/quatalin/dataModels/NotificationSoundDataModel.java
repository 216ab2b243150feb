/*
 * Builds the fixed menu of notification sound choices, marks the stored choice as selected and
 * gives the list to an adapter. Each entry comes from four parallel arrays read at the same index,
 * and its id is that index. When nothing has been saved yet, entry 2 is selected and written back
 * as JSON, so later runs find a saved choice.
 */
package com.quatalin.dataModels;

import android.content.Context;

import com.google.gson.Gson;
import com.quatalin.R;
import com.quatalin.adapter.NotificationSoundAdapter;
import com.quatalin.common.Utilities;
import com.quatalin.model.NamazNotificationAdhanModel;

import java.util.ArrayList;

public class NotificationSoundDataModel {

    /**
     * All four arrays must keep the same length and order, because populateListData reads every
     * one of them with a single counter.
     */
    private String soundNames[]={"NONE","Slient","Default Notification Sound ()","Adhan 1","Adhan 2","Adhan 3","Adhan 4","Adhan 5"};
    private int icons[]={R.drawable.ic_none,R.drawable.ic_bell,R.drawable.ic_bell,R.drawable.ic_sound,R.drawable.ic_sound,R.drawable.ic_sound,R.drawable.ic_sound,R.drawable.ic_sound};
    /**
     * The first two entries have sound 0, and they are the two marked not playable.
     */
    private int sounds[]={0,0,R.raw.adhan_default,R.raw.adhan_1,R.raw.adhan_2,R.raw.adhan_3,R.raw.adhan_4,R.raw.adhan_5};
    private boolean isPlayable[] = {false,false,true,true,true,true,true,true};
    private Context context;
    private ArrayList<NamazNotificationAdhanModel> list;
    private NotificationSoundAdapter adapter;

    public NotificationSoundDataModel(Context context){

        this.context=context;
        list=new ArrayList<>();
        adapter=new NotificationSoundAdapter(context,list);

    }


    public void init(){
        populateListData();
    }

    private  void populateListData(){

        for(int i=0;i<soundNames.length;i++){

            list.add(new NamazNotificationAdhanModel(soundNames[i],icons[i],sounds[i],i,false,false,false,isPlayable[i]));

        }
        // The saved value is a whole entry serialized with Gson, keyed by
        // "notificationSoundObject".
        if (Utilities.getSaveString(context,"notificationSoundObject") != null) {
            NamazNotificationAdhanModel namazAdhan = new Gson().fromJson(Utilities.getSaveString(context,"notificationSoundObject"), NamazNotificationAdhanModel.class);
            for(int i=0;i<list.size();i++){

               // Matching uses the id only, so a saved object with id 4 selects the fifth entry,
               // "Adhan 3", whatever its other stored fields say.
               if(list.get(i).getId()==namazAdhan.getId()){
                   list.get(i).setSelected(true);
               }
            }

        }else {
            // Index 2 is the entry that uses R.raw.adhan_default.
            list.get(2).setSelected(true);//set default adhan
            Utilities.saveString(context,"notificationSoundObject",new Gson().toJson(list.get(2)));
        }

        adapter.notifyDataSetChanged();

    }

    public ArrayList<NamazNotificationAdhanModel> getList() {
        return list;
    }

    public NotificationSoundAdapter getAdapter() {
        return adapter;
    }
}
