/*
 * Creates Operations that share one click listener given at construction, so callers need not pass
 * it each time. The empty factory leaves that listener null, and the two-argument overload uses
 * its own listener instead of the shared one.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

/**
 * 创建Operation的工厂，
 * 使用工厂创建可避免频繁的传入OnItemClickListener
 */
public class OperationFactory {
    private Operation.OnItemClickListener listener;

    public static OperationFactory getEmptyFactory(){
        return new OperationFactory();
    }

    private OperationFactory(){}

    public OperationFactory(Operation.OnItemClickListener listener) {
        this.listener = listener;
    }

    public Operation createOperation(OperationType type) {
        Operation operation = new Operation(type);
        operation.setOnItemclickListener(listener);
        return operation;
    }

    public Operation createOperation(OperationType type, Operation.OnItemClickListener listener) {
        Operation operation = new Operation(type);
        operation.setOnItemclickListener(listener);
        return operation;
    }
}
