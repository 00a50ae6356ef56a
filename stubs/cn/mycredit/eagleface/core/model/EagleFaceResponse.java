/*
 * Stand-in for the eagleface framework's answer, which no registry serves: a code ("0" on success),
 * a message and the data.
 */
package cn.mycredit.eagleface.core.model;

public class EagleFaceResponse {

    private final String code;

    private final String message;

    private final Object data;

    public EagleFaceResponse(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
