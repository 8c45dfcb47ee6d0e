/*
 * Creates Operation objects of a given type with a click listener attached. A factory keeps one
 * listener and attaches it in createOperation(type). getEmptyFactory returns a factory with no
 * stored listener, so its single-argument operations get a null listener.
 */
package com.lanvitor.fengche.adapter.operation;

import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.model.operation.Operation;

/**
 * 用于创建单个Operation
 */
public class OperationFactory {
    private Operation.OnItemClickListener listener;

    public static OperationFactory getEmptyFactory() {
        return new OperationFactory();
    }

    private OperationFactory() {

    }

    public OperationFactory(Operation.OnItemClickListener listener){
        this.listener = listener;
    }

    public Operation createOperation(OperationType operationType) {

        Operation operation = new Operation(operationType);
        operation.setOnItemclickListener(listener);

        return operation;
    }

    /**
     * Uses the listener passed in and ignores the factory's stored one, so even the empty factory
     * can attach a listener.
     */
    public Operation createOperation(OperationType operationType,Operation.OnItemClickListener listener){
        Operation operation = new Operation(operationType);
        operation.setOnItemclickListener(listener);
        return operation;
    }
}
