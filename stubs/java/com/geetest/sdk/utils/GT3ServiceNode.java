package com.geetest.sdk.utils;

/** Stand-in for the GeeTest SDK's service regions (see com.geetest.sdk.GT3GeetestUtils). */
public enum GT3ServiceNode {
    NODE_CHINA,
    NODE_NORTH_AMERICA,
    NODE_IPV6
}
