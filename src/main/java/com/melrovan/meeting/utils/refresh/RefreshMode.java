package com.melrovan.meeting.utils.refresh;

/**
 * PULL_FORM_START: pull to refresh only; BOTH: also load more at the last row; DISABLED: neither.
 */
public enum RefreshMode {
    PULL_FORM_START, BOTH, DISABLED
}
