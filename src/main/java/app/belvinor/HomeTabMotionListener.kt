/*
 * Forwards MotionLayout transition progress to the tab layout to size the home tab; the other
 * callbacks do nothing.
 */
package app.belvinor

import androidx.constraintlayout.motion.widget.MotionLayout

import app.databinding.BelviNorBinding

internal class HomeTabMotionListener(private val binding: BelviNorBinding) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // Called for each progress step, from 0 at the start state to 1 at the end, so the tab
        // tracks the transition continuously.
        binding.belviNorTabLayout.setHomeTabSizeMotionTransition(progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {

    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

    }
}
