/*
 * Applies navigation commands to the activity's fragment back stack, turning each command into a
 * fragment transaction, a back-stack pop, or finishing the activity with a result. applyCommands
 * first flushes pending transactions, then dispatches the commands in list order through
 * applyCommand. Forward and Replace share commitNewFragmentScreen, which replaces the container's
 * fragment with an optional animation, while AddAbove adds a fragment on top without replacing.
 * Every back-stack entry is named with its screen's key, which backTo pops to. Finishing sets a
 * result intent and closes the activity.
 */
package com.yandex.pay.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.yandex.pay.YPayResult
import com.yandex.pay.core.navigation.Command
import com.yandex.pay.base.architecture.navigation.Command.AddAbove
import com.yandex.pay.base.architecture.navigation.Command.Back
import com.yandex.pay.base.architecture.navigation.Command.BackTo
import com.yandex.pay.base.architecture.navigation.Command.BackToRoot
import com.yandex.pay.base.architecture.navigation.Command.Finish
import com.yandex.pay.base.architecture.navigation.Command.Forward
import com.yandex.pay.base.architecture.navigation.Command.Replace
import com.yandex.pay.core.navigation.Navigator
import com.yandex.pay.core.navigation.Screen
import com.yandex.pay.extensions.setUpFragmentAnimation

internal class YPayNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
) : Navigator {

    private val fragmentManager get() = activity.supportFragmentManager

    override fun applyCommands(commands: List<Command>) {
        // Commits and pops here are asynchronous, so earlier queued transactions are run first to
        // make backStackEntryCount accurate for this batch.
        fragmentManager.executePendingTransactions()
        commands.forEach {
            applyCommand(it)
        }
    }

    /**
     * Perform transition described by the navigation command
     */
    private fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is AddAbove -> addAbove(command)
            is Back -> back()
            is BackTo -> backTo(command)
            is BackToRoot -> backToRoot()
            is Finish<*> -> finish(command.result as YPayResult)
        }
    }

    /**
     * Performs transition to a new screen, which adds it to back stack
     */
    private fun forward(command: Forward) {
        commitNewFragmentScreen(command.screen)
    }

    /**
     * Replaces the current screen with a new one
     */
    private fun replace(command: Replace) {
        // The pop and the following commit are queued in order, so the new screen takes the top
        // entry's place; on an empty stack it is simply added.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }
        commitNewFragmentScreen(command.screen)
    }

    /**
     * If there is more than 1 screen in the back stack, just perform standard transition
     * Otherwise, finish the activity execution with the [YPayResult.Cancelled] case.
     */
    private fun back() {
        // With 2 entries this pops to 1; with 1 or 0 the last screen is kept and the activity
        // closes as cancelled.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            finish(YPayResult.Cancelled)
        }
    }

    /**
     * Pops the back stack to the needed screen
     * If the back stack ends up empty, finish the activity with the [YPayResult.Cancelled] case
     */
    private fun backTo(command: BackTo) {
        // Pops the entries above the one named by the key and keeps it; if no entry has that key,
        // nothing is popped.
        fragmentManager.popBackStackImmediate(command.screen.screenKey, 0)

        if (fragmentManager.backStackEntryCount < 1) {
            finish(YPayResult.Cancelled)
        }
    }

    private fun backToRoot() {
        // Removes every entry including the first, leaving an empty stack for a following Forward.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun finish(result: YPayResult) {
        // The result travels in the intent extra; the result code is always RESULT_FIRST_USER.
        activity.setResult(Activity.RESULT_FIRST_USER, buildIntentWith(result))
        activity.finish()
    }

    private fun addAbove(command: AddAbove) {
        // Unlike forward, the previous fragment stays in the container underneath and the screen's
        // animated flag is ignored.
        val newFragment = command.screen.fragmentCreator.invoke()

        fragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(command.screen.screenKey)
            .add(containerId, newFragment)
            .commitAllowingStateLoss()
    }

    private fun commitNewFragmentScreen(screen: Screen) {
        val newFragment = screen.fragmentCreator.invoke()

        // The current view is read before the replace so the animation setup can work with the
        // outgoing screen.
        val oldFragment = fragmentManager.findFragmentById(containerId)
        val oldView = oldFragment?.view

        fragmentManager
            .beginTransaction()
            .apply {
                setUpFragmentAnimation(
                    fragment = newFragment,
                    currentFragmentRoot = oldView,
                    animated = screen.animated
                )
            }
            .setReorderingAllowed(true)
            .addToBackStack(screen.screenKey)
            .replace(containerId, newFragment)
            .commitAllowingStateLoss()
    }

    private fun buildIntentWith(result: YPayResult): Intent {
        val intent = Intent()
        intent.putExtra("result_key", result)
        return intent
    }
}
