package ui.realtime

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.yh.dbj.R

/**
 * The explanation behind the live-text page's info button; the confirm text closes it.
 */
class RealtimeTipsDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_realtime_tips)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.realtimeTipsConfirm).setOnClickListener { dismiss() }
    }
}
