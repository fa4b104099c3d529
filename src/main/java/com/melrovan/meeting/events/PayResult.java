/*
 * Pairs a payment channel with the result code it returned and judges success for each channel.
 */
package com.melrovan.meeting.events;

public class PayResult {

    public PayChannel channel;

    public String resultCode;

    public PayResult(PayChannel channel, String resultCode) {
        this.channel = channel;
        this.resultCode = resultCode;
    }

    public PayResult() {
    }

    /**
     * Each channel needs its own exact string, so "9000" counts only for TB and is a failure under
     * WX; a null channel or code fails.
     */
    public boolean isSuccess() {
        return (
            channel == PayChannel.TB && "9000".equals(resultCode)
                || (channel == PayChannel.WX && "0".equals(resultCode))
                || (channel == PayChannel.POINT && "200".equals(resultCode)));
    }

}
