package com.lanvitor.fengche.lib.multipic.base;

public interface IBasePresenter<T> {
}
