package com.green.id.money.api.view;

/**
 * Receives every answer of a presenter request, on the main thread.
 */
public interface IView {

    void onSuccess(int code, String message, Object data, String action);

    void onFailed(int code, String message);
}
