/*
 * Shows a grid of help topics whose labels come from the fenvetix_protocal_menu string array, each
 * cell sized from the screen width. Layouts, view ids and the array are looked up by name through
 * getLayout, getId and getArray. ProtocalMenuAdapter turns each label into one square TextView
 * cell, recycling cells through a ViewHolder tag. A tap goes to onItemClick, which maps the grid
 * position to an EProtocalType and opens ProtocalActivity with it under the "protocalKey" extra.
 */
package com.fenvetix.cashier.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;

/**
 * 协议的名称界面
 */
public class ProtocalMenuActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView gdProtocalMenu;
    /**
     * Labels in resource order; a label's index is both its grid position and the case number used
     * in onItemClick.
     */
    private String[] menus;

    /**
     * The content view must be set before initUI, because initUI looks up the grid and navigation
     * views inside it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_protocal_menu"));//R.layout.fenvetix_activity_protocal_menu
        initUI();

    }

    @Override
    protected void initUI() {
        super.initUI();
        navigationBar.setTitle("使用帮助");
        // Back in the navigation bar only finishes this screen, returning to whatever started it.
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocalMenuActivity.this.finish();
            }
        });
        gdProtocalMenu = (GridView) findViewById(getId("grid_protocal_menu"));//R.id.grid_protocal_menu
        menus = getResources().getStringArray(getArray("fenvetix_protocal_menu"));//R.array.fenvetix_protocal_menu
        // The adapter receives the same array the activity holds, so adapter positions line up
        // with the indexes of menus.
        ProtocalMenuAdapter memuAdapter = new ProtocalMenuAdapter(menus);
        gdProtocalMenu.setAdapter(memuAdapter);
        gdProtocalMenu.setOnItemClickListener(this);
    }


    /**
     * Backs the grid with a string array: getCount is the array length and getItemId returns the
     * position itself, so id and position are always equal.
     */
    class ProtocalMenuAdapter extends BaseAdapter {
        private String[] menuItems;

        public ProtocalMenuAdapter(String[] menuItems) {
            this.menuItems = menuItems;
        }

        public int getCount() {
            return menuItems.length;
        }

        public Object getItem(int position) {
            return menuItems[position];
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the grid passes one back, taking its TextView from the
         * ViewHolder tag instead of searching the view tree again.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView == null) {
                // Inflated with a null parent, so layout params from the item XML root are not
                // applied; they are set explicitly below on every call instead.
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        getLayout("fenvetix_activity_protocal_menu_item"), null);//R.layout.fenvetix_activity_protocal_menu_item
                ViewHolder holder = new ViewHolder();
                textView = (TextView) convertView.findViewById(getId("tv_protocal_type"));//R.id.tv_protocal_type
                holder.setTextView(textView);
                convertView.setTag(holder);
            } else {
                ViewHolder holder = (ViewHolder) convertView.getTag();
                textView = holder.getTextView();
            }
            // Width and height are the same, making each cell square; on a 1080-pixel-wide screen
            // each side is (1080 - 12) / 3 = 356 pixels.
            convertView.setLayoutParams(new AbsListView.LayoutParams((getScreenWidth() - 12) / 3, (getScreenWidth() - 12) / 3));
            textView.setText(menuItems[position]);
            return convertView;
        }

        /**
         * 获取屏幕的宽度
         */
        private int getScreenWidth() {
            // Reads the current width in pixels of the default display each time it is called,
            // which is twice per getView.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ProtocalMenuActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }

        /**
         * Holds the cell's TextView in the view tag, so a recycled cell needs no findViewById.
         */
        class ViewHolder {
            private TextView textView;

            public TextView getTextView() {
                return textView;
            }

            public void setTextView(TextView textView) {
                this.textView = textView;
            }
        }

    }

    /**
     * Only position is used; id carries the same value because getItemId returns the position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The intent is built on every tap but only started inside a matching case.
        Intent i = new Intent(ProtocalMenuActivity.this, ProtocalActivity.class);
        // Grid position maps directly to a help topic, so the order here must match the order of
        // the fenvetix_protocal_menu string array; positions above 11 start nothing.
        switch (position) {
            case 0:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_MERCHANT_COLLECTION);
                startActivity(i);
                break;
            case 1:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_CANCEL_TRANS);
                startActivity(i);
                break;
            case 2:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_CREDIT_CARD_BACK);
                startActivity(i);
                break;
            case 3:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_TRANSFER);
                startActivity(i);
                break;
            case 4:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_PRODUCT_ADAPTER);
                startActivity(i);
                break;
            case 5:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_PRODUCT_CON);
                startActivity(i);
                break;
            case 6:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_REGISTER_OPEN);
                startActivity(i);
                break;
            case 7:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_ABOUT_SWIP);
                startActivity(i);
                break;
            case 8:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_TRANS_SAFE);
                startActivity(i);
                break;
            case 9:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_INFO_SHENHE_UPDATE);
                startActivity(i);
                break;
            case 10:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_MERCHANT_UP);
                startActivity(i);
                break;
            case 11:
                i.putExtra("protocalKey", ProtocalActivity.EProtocalType.HELP_PRODUCT_SERVICE);
                startActivity(i);
                break;

        }
    }
}
