package com.lanvitor.sdk.transaction.model;

/** Two values kept together (e.g. a cancel reason's code and text). */
public class SimplePair<F, S> {
    public final F first;
    public final S second;

    public SimplePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
