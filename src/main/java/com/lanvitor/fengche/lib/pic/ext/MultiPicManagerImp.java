/*
 * Process-wide registry for the multi-picture feature. One shared instance holds a growing list of
 * tag extensions and a single picture-selection implementation, and both are filled through
 * chainable register calls.
 */
package com.lanvitor.fengche.lib.pic.ext;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.pic.ext.picselect.FCPicSelectExtendImp;
import com.lanvitor.fengche.lib.pic.ext.picselect.IPicSelectExtend;
import com.lanvitor.fengche.lib.pic.ext.tag.FCTagExtendImp;
import com.lanvitor.fengche.lib.pic.ext.tag.ITagExtend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiPicManagerImp implements IMultiPicManager {

    // 多图 管理器实例
    public final static IMultiPicManager INSTANCE = new MultiPicManagerImp();

    /**
     * Registrations append, so duplicates are kept. Calling defaultFCInit twice leaves two
     * FCTagExtendImp entries.
     */
    private List<ITagExtend> tagExtendsList = new ArrayList<>();

    /**
     * Null until registerPicSelect runs; later calls replace it rather than add to it.
     */
    private IPicSelectExtend picSelectImp = null;

    /**
     * 默认的初始化
     */
    public static void defaultFCInit() {
        INSTANCE.registerPicSelect(new FCPicSelectExtendImp())
                .registerTagExtends(Arrays.asList((ITagExtend) new FCTagExtendImp()));
    }


    @Override
    public List<ITagExtend> getTagExtendsList() {
        // Returns the live list, so changes callers make to it change the registry.
        return tagExtendsList;
    }

    @Override
    public IMultiPicManager registerTagExtends(List<ITagExtend> tagExtendList) {
        tagExtendsList.addAll(tagExtendList);
        return this;
    }

    @Nullable
    @Override
    public IPicSelectExtend getPicSelectImp() {
        return picSelectImp;
    }

    @Override
    public IMultiPicManager registerPicSelect(IPicSelectExtend picSelectExtend) {
        picSelectImp = picSelectExtend;
        return this;
    }
}
