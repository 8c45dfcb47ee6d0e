/*
 * Shows a list of strings, one row each, taken as a copy of the list given to the constructor; a
 * null list gives an empty adapter.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

public class CarDetailNetEvaluatingScoreContentAdapter extends RecyclerView.Adapter<CarDetailNetEvaluatingScoreContentAdapter.ViewHolder> {

    private Context context;
    private List<String> contents = new ArrayList<>();
    private LayoutInflater inflater;

    public CarDetailNetEvaluatingScoreContentAdapter(Context context, List<String> contents) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Copying means later changes to the caller's list do not change the rows; nothing else in
        // this class edits contents.
        this.contents.clear();
        if(contents !=null ){
            this.contents.addAll(contents);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_detail_network_evaluating_score_content,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both text views receive the same string for this position.
        holder.mContentChar.setText(contents.get(position));
        holder.mContentNum.setText(contents.get(position));
    }

    /**
     * The row count equals the copied list's size, which stays fixed after construction because no
     * method changes contents.
     */
    @Override
    public int getItemCount() {
        return contents.size();
    }

    public static class Item{
        public String mChar;
        public String mNum;

        public Item(String aChar, String num) {
            mChar = aChar;
            mNum = num;
        }
    }

    /**
     * Looks up the two text views once by id so that binding does not repeat the search.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mContentChar,mContentNum;

        public ViewHolder(View itemView) {
            super(itemView);
            mContentChar = (TextView) itemView.findViewById(R.id.car_detail_network_evaluating_score_content_char);
            mContentNum  = (TextView) itemView.findViewById(R.id.car_detail_network_evaluating_score_content_num);
        }
    }
}
