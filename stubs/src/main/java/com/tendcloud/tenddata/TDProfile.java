// Stand-in for the TalkingData analytics SDK's account profile (not served here): the account
// kinds a login is reported with.
package com.tendcloud.tenddata;

public class TDProfile {

    public enum ProfileType {
        WEIXIN
    }
}
