// Stand-in for vivo's ad SDK: a plain local replacement; loads answer ready, a show plays through.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    // The error a load gets when its position id is empty.
    public static VivoAdError emptyPosition() {
        return new VivoAdError(40200, "positionId is empty");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
