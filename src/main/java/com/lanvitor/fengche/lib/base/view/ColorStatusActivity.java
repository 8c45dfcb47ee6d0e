package com.lanvitor.fengche.lib.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择颜色: the colours of the number dictionary (内饰颜色 for ENTER_TYPE_RN_INTERIOR_COLOR, else
 * 车身颜色). The pick goes back as dict_code and dict_name; a page opened through the router
 * (request_code) gets code, name and customName in its callback instead.
 */
public class ColorStatusActivity extends FCBaseActivity {

    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean interior = TextUtils.equals("ENTER_TYPE_RN_INTERIOR_COLOR", getIntent().getStringExtra("activity_enter_type"));
        enableNormalTitle();
        mTitle.setText(interior ? "内饰颜色" : "车身颜色");
        setContentView(R.layout.baselib_activity_color_status);
        requestCode = getIntent().getIntExtra("request_code", -1);

        List<DictModel> colors = getDict(interior ? DictType.INTERIOR_COLOR : DictType.CAR_COLOR);
        RecyclerView list = (RecyclerView) findViewById(R.id.baselib_color_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ColorAdapter(colors == null ? new ArrayList<DictModel>() : colors,
                getIntent().getStringExtra("dict_code")));
    }

    private void onColorClick(DictModel color) {
        String userInput = getIntent().getStringExtra("user_input_text");
        if (requestCode != -1) {
            Map<String, Object> result = new HashMap<>();
            result.put("code", color.getCode());
            result.put("name", color.getName());
            result.put("customName", userInput);
            Router.invokeCallback(requestCode, result);
        } else {
            Intent data = new Intent();
            data.putExtra("dict_code", color.getCode());
            data.putExtra("dict_name", color.getName());
            data.putExtra("user_input_text", userInput);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
        private final List<DictModel> colors;
        private final String selectedCode;

        ColorAdapter(List<DictModel> colors, String selectedCode) {
            this.colors = colors;
            this.selectedCode = selectedCode;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final DictModel color = colors.get(position);
            holder.title.setText(color.getName());
            holder.title.setSelected(TextUtils.equals(selectedCode, color.getCode()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(color);
                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.baselib_content);
            }
        }
    }
}
