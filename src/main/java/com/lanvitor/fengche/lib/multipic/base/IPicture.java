package com.lanvitor.fengche.lib.multipic.base;

public interface IPicture {
    String getImageUrl();
    boolean isSelected();
}
