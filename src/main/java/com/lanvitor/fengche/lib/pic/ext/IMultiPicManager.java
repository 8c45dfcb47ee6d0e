package com.lanvitor.fengche.lib.pic.ext;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.pic.ext.picselect.IPicSelectExtend;
import com.lanvitor.fengche.lib.pic.ext.tag.ITagExtend;

import java.util.List;

/**
 * 多图 功能管理器
 */
public interface IMultiPicManager {

    /**
     * 获取已经注册的 标签
     */
    List<ITagExtend> getTagExtendsList();

    /**
     * 注册标签。
     *
     * @return 注册成功后返回自身
     */
    IMultiPicManager registerTagExtends(List<ITagExtend> tagExtendList);


    /**
     * 获取图片选择扩展的实现
     *
     * @return 实现可能为null
     */
    @Nullable IPicSelectExtend getPicSelectImp();


    /**
     * 注册图片选择扩展的实现
     */
    IMultiPicManager registerPicSelect(IPicSelectExtend picSelectExtend);
}
