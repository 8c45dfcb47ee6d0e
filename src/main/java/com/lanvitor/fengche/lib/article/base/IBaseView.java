package com.lanvitor.fengche.lib.article.base;

/**
 * 父级基类
 */
public interface IBaseView {

    //获取碎片 使用的页面传递的参数
    void obtainIntent();

    //初始化碎片
    void init();

    //绑定监听
    void bindlistener();

}
