package m5

/** The styleable tables, m5.StyleableAttrs, under the name DashedLineView imports. */
typealias Styleable = StyleableAttrs
