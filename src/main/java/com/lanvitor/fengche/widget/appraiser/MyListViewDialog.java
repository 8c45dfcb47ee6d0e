/*
 * Shows a titled list of CarModelVO items in a dialog and hands the tapped item to a
 * caller-supplied listener. The caller builds it with the list and an Activity, sets the listener,
 * then calls show, which inflates the layout, binds a MyDialogAdapter and opens a new Dialog;
 * closeDialog dismisses it. The listener is read when an item is tapped, so it must be set before
 * the first tap.
 */
package com.lanvitor.fengche.widget.appraiser;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.MyDialogAdapter;
import com.lanvitor.fengche.model.appraiser.CarModelVO;

import java.util.List;

public class MyListViewDialog{
     private List<CarModelVO> listDatas;
     private Activity mContext;
     private Dialog dialog;

     private onItemClickListener listener;
     public MyListViewDialog(List<CarModelVO> list,Activity context){
         listDatas = list;
         mContext = context;
     }

     public void show(String title){
         LayoutInflater inflater = LayoutInflater.from(mContext);
         View v = inflater.inflate(R.layout.formcustomspinner, null);//得到加载view
         TextView tv = (TextView) v.findViewById(R.id.dialog_tv);
         tv.setText(title);
         ListView listView = (ListView) v.findViewById(R.id.formcustomspinner_list);//得到listview

         final MyDialogAdapter adp = new MyDialogAdapter(mContext,listDatas);
         listView.setAdapter(adp);
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                 // The tapped position is turned back into its CarModelVO through the adapter, so
                 // the item passed matches what that row shows.
                 listener.onItemClick((CarModelVO) adp.getItem(i));
             }
         });
         // Each call makes a new Dialog and keeps only it in this field, so closeDialog dismisses
         // only the dialog from the most recent show.
         dialog= new Dialog(mContext, R.style.dialogStyle);
         ViewGroup.LayoutParams layoutParams =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
         dialog.setCanceledOnTouchOutside(true);
         dialog.show();
         // The content is attached with wrap-content width and height.
         dialog.addContentView(v,layoutParams);

     }
    public void closeDialog(){
        // Does nothing before the first show, when no dialog exists yet.
        if(dialog!=null){
            dialog.dismiss();
        }
    }
    public onItemClickListener getListener() {
        return listener;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public static interface onItemClickListener{
        void onItemClick(CarModelVO data);
    }
}
