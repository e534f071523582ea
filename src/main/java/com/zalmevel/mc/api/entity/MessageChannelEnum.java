/*
 * Lists the message delivery channels, each with an int type code and a description, plus fixed
 * sets of channels. find maps a code to its constant by scanning values(), and findAll returns
 * four channels in a fixed order, leaving out THIRD_SUBS.
 */
package com.zalmevel.mc.api.entity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum MessageChannelEnum {

    IM(1,"iM"),
    CLOUD_BRIDGE(2,"云桥"),
    EMAIL(3,"email"),
    SMS(4,"短信"),
    THIRD_SUBS(5,"第三方订阅");
    public static Set<MessageChannelEnum> ALL = Collections.unmodifiableSet(new HashSet<MessageChannelEnum>(Arrays.asList(IM,CLOUD_BRIDGE, EMAIL,SMS,THIRD_SUBS)));
    @Deprecated
    public static Set<MessageChannelEnum> EMAIL_SMS = Collections.emptySet();
    /**
     * Holds EMAIL, SMS and CLOUD_BRIDGE only; IM and THIRD_SUBS are not part of it.
     */
    public static Set<MessageChannelEnum> SUPPORT_OUTMESSAGE_CHANNELS = Collections.unmodifiableSet(new HashSet<MessageChannelEnum>(Arrays.asList( EMAIL,SMS,CLOUD_BRIDGE)));


    private int type;

    private String desc;


     MessageChannelEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so changing type here changes what find matches
     * for every caller.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns null for a code with no constant, such as 0 or 6, so callers must check the result.
     */
    public static MessageChannelEnum find(int type){
        for(MessageChannelEnum e : MessageChannelEnum.values()){
            if(e.type == type){
                return e;
            }
        }
        return null;
    }

    /**
     * 不包括第三方订阅相关的
     */
    public static List<MessageChannelEnum> findAll(){
        // Arrays.asList gives a fixed-size list, so add or remove on the result throws
        // UnsupportedOperationException.
        return Arrays.asList(IM, EMAIL,SMS,CLOUD_BRIDGE);
    }
}
