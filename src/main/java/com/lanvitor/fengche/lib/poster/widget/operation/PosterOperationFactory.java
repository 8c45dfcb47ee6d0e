/*
 * Creates PosterOperation items of a given type and gives each one the click listener passed at
 * construction, so every item built by one factory reports clicks to the same handler.
 */
package com.lanvitor.fengche.lib.poster.widget.operation;

import com.lanvitor.fengche.lib.poster.common.PosterOperation;
import com.lanvitor.fengche.lib.poster.common.PosterOperationType;

public class PosterOperationFactory {

    private PosterOperation.OnItemClickListener listener;

    public PosterOperationFactory(PosterOperation.OnItemClickListener listener) {
        this.listener = listener;
    }

    public PosterOperation createOperation(PosterOperationType posterOperationType) {
        PosterOperation posterOperation = new PosterOperation(posterOperationType);
        posterOperation.setOnItemclickListener(listener);
        return posterOperation;
    }
}
