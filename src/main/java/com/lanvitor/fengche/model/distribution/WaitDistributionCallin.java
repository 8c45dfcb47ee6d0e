/*
 * Adds the talk text and a talk time to a waiting entry and binds them after the shared fields.
 * The talk time goes to its own view followed by a double quote, and a run of spaces after the
 * {speech} text grows with it.
 */
package com.lanvitor.fengche.model.distribution;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.fengche.common.WaitDistributionType;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;

public class WaitDistributionCallin extends WaitDistribution {
    private String talk;
    /**
     * Stored separately from talk. The full constructor sets it from the talk length, and
     * setTalktime overrides it.
     */
    private int talktime;

    public WaitDistributionCallin() {
        setType(WaitDistributionType.WAIT_DISTRIBUTION_CALL_IN.ordinal());
    }

    public WaitDistributionCallin(int level,String phone,String name,String requirement,
                                  String source,String talk,int type) {
        super(level, phone, name, requirement, source, type);
        this.talk = talk;
        // getTalktime returns the length of talk, so a 5-character talk gives talktime 5. The
        // no-argument constructor leaves it at 0 until setTalktime is called.
        this.talktime = getTalktime();
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    /**
     * Computed from talk on each call, independent of the talktime field; an empty or null talk
     * gives 0.
     */
    public int getTalktime() {
        if(TextUtils.isEmpty(talk)){
            return 0;
        }
        return talk.length();
    }

    public void setTalktime(int talktime) {
        this.talktime = talktime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        super.onBindViewHolder(holder);
        holder.talk.setText("{speech}" + getSpeechLengthSpace());
        holder.talkTime.setText(Integer.toString(this.talktime) + "\"");
    }

    /**
     * Two spaces per unit of talktime, capped at 10 units. Talktime 3 gives 6 spaces, 25 gives 20,
     * and 0 or a negative value gives an empty string.
     */
    protected String getSpeechLengthSpace(){

        int count = 0;
        String result = "";
        if(talktime > 10){
            count = 10;
        }else{
            count = talktime;
        }
        for(int i=0;i<count;i++){
            result += "  ";
        }

        return result;
    }

}
