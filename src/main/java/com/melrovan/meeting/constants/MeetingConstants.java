package com.melrovan.meeting.constants;

/**
 * Fixed lists of the app.
 */
public final class MeetingConstants {

    private MeetingConstants() {
    }

    public static final String[] bankNames = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行"};

    /**
     * Index 0 is card type 1, index 1 card type 2.
     */
    public static final String[] cardTypes = {"储蓄卡", "信用卡"};

    /**
     * The chat groups of a conference: 0 attendees, 1 teachers, 2 work (staff and its work sheet), 3 guests.
     */
    public static final String[] chatGroupNames = {"参会群", "讲师群", "工作群", "嘉宾群"};
}
