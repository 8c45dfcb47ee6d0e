package com.lanvitor.newsourcecar.view;

/** One choice of a car-market filter: the value sent (code) and the text shown (name). */
public interface Option {
    String getName();

    String getCode();
}
