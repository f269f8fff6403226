package com.solvalia.base.event;

/**
 * EventBus event: what happened (what), its result code and an optional payload.
 */
public class OperatorEvent {

    public final int what;
    public final int code;
    public final Object data;

    public OperatorEvent(int what, int code, Object data) {
        this.what = what;
        this.code = code;
        this.data = data;
    }
}
