/*
 * Lets Html.fromHtml render custom myol and myli tags as a numbered list, writing a tab, the
 * number and ". " at the start of each item.
 */
package app.core

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * 有序列表
 */
class OrderedListTagHandler : Html.TagHandler {

    // 标记下一个 myli 标签是否为开始标签
    private var inList = true
    private var itemIndex = 1
    private var listTag: String? = null

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (tag == "myol") {
            listTag = tag
            if (opening) {
                // Each opening myol restarts numbering at 1.
                itemIndex = 1
                inList = true
            }
        }

        if (tag == "myli") {
            // Open and close of myli are told apart by toggling inList, not by the opening flag.
            // Items A, B and C come out on separate lines as 1. A, 2. B and 3. C, each after a
            // tab.
            if (inList) {
                if (itemIndex > 1) {
                    // 插入换行符
                    output.append("\n")
                }
                output.append("\t$itemIndex. ")
                inList = false
                itemIndex++
            } else {
                inList = true
            }
        }
    }
}
