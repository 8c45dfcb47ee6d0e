/*
 * Builds a popup of operations that opens at the bottom of the screen. The constructor turns each
 * OperationType into an Operation through an OperationFactory, and all of them share one click
 * listener. The operations are placed in an OperationContainer, whose window show and disMiss then
 * open and close. Construction builds the container, so show anchors that ready-made window to the
 * bottom of the given parent view.
 */
package com.lanvitor.fengche.marketing.allperson.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.fengche.adapter.operation.OperationFactory;
import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.widget.operation.OperationContainer;

import java.util.ArrayList;
import java.util.List;

public class OperationWindow {

    Context context;
    List<OperationType> operationTypes;
    Operation.OnItemClickListener itemClickListener;
    OperationContainer container;

    public OperationWindow(Context context, List<OperationType> operationTypes, Operation.OnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.operationTypes = operationTypes;

        initOperations();
    }

    private void initOperations() {
        container = new OperationContainer(context);
        OperationFactory factory = new OperationFactory(itemClickListener);

        List<Operation> operations = new ArrayList<>();
        // One operation is made per type, in the list's order; an empty list gives an empty
        // container.
        for (OperationType operationType : operationTypes) {
            operations.add(factory.createOperation(operationType));
        }

        container.setOperation(operations);
        container.setMoreOperation(null);
    }

    public void show(View parentView) {
        if (container != null) {
            container.getWindow().showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void disMiss() {
        if (container != null) {
            container.getWindow().dismiss();
        }
    }
}
