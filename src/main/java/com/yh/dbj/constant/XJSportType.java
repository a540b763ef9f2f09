/*
 * Lists sport types, each with a numeric code and a display name, and looks them up by code with a
 * linear scan in declaration order. The codes are not contiguous, so values such as 4 match no
 * constant.
 */
package com.yh.dbj.constant;

public enum XJSportType {
    none(0, ""),
    soccer(1, "足球"),
    basketball(2, "篮球"),
    tennis(3, "网球"),
    golf(5, "高尔夫球"),
    lottery(6, "彩票"),
    americanFootball(7, "美式足球"),
    financial(10, "金融投注"),
    volleyball(13, "排球"),
    special(15, "特别项目"),
    handball(16, "手球"),
    tableTennis(20, "乒乓球"),
    snooker(21, "斯诺克/台球"),
    eSport(23, "电子竞技"),
    hockey(26, "冰球");

    private int code;
    private String name;

    XJSportType(int code, String name){
        this.code=code;
        this.name=name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Enum constants are shared, so changing a code or name here alters every later lookup for the
     * whole process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unknown codes fall back to soccer, while getSportName returns null for them. For code 4 this
     * method gives soccer and getSportName gives null.
     */
    public static XJSportType getSportTypeByInt(int code) {
        for (XJSportType sportType : XJSportType.values()) {
            if (sportType.getCode() == code) {
                return sportType;
            }
        }
        return soccer;
    }

    public static String getSportName(int code){
        for (XJSportType sportType : XJSportType.values()) {
            if (sportType.getCode() == code) {
                return sportType.getName();
            }
        }
        return null;
    }
}
