package com.lanvitor.fengche.model.secretary;

/**
 * One of the day's advice tags of the dealer secretary (getDailyAdvices.json): its name and how
 * many customers or cars it stands for.
 */
public class TagViewModel {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
