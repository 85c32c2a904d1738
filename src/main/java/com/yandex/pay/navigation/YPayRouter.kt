/*
 * Queues navigation command batches and hands them to the current navigator, buffering them while
 * none is attached. Each public navigation call wraps its command list and launches it on the main
 * scope; when that coroutine runs, the batch goes to the navigator or into pendingCommands.
 * setNavigator replays the buffer in order and clears it, so commands issued while the activity is
 * detached are not lost.
 */
package com.yandex.pay.navigation

import android.os.Parcelable
import com.yandex.pay.core.coroutines.YPayCoroutineScopes
import com.yandex.pay.base.architecture.navigation.Command
import com.yandex.pay.core.navigation.Navigator
import com.yandex.pay.core.navigation.NavigatorHolder
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.navigation.Screen
import com.yandex.pay.di.activity.ActivityScope
import javax.inject.Inject
import kotlinx.coroutines.launch

@ActivityScope
internal class YPayRouter @Inject constructor(
    private val coroutineScopes: YPayCoroutineScopes,
) : Router, NavigatorHolder {

    private var navigator: Navigator? = null
    /**
     * Each element is one whole batch, so multi-command calls such as newRootChain stay together.
     */
    private val pendingCommands: MutableList<List<Command>> = mutableListOf()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator

        // Replays run directly on the caller's thread, oldest batch first, not through the main
        // scope.
        pendingCommands.forEach(::applyCommandsOnMain)
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        // Later batches are buffered until a navigator is set again.
        navigator = null
    }

    override fun navigateTo(screen: Screen) {
        executeCommands(listOf(Command.Forward(screen)))
    }

    override fun replaceScreen(screen: Screen) {
        executeCommands(listOf(Command.Replace(screen)))
    }

    override fun addAbove(screen: Screen) {
        executeCommands(listOf(Command.AddAbove(screen)))
    }

    override fun goBack() {
        executeCommands(listOf(Command.Back))
    }

    override fun backTo(screen: Screen) {
        executeCommands(listOf(Command.BackTo(screen)))
    }

    override fun newRootChain(screen: Screen) {
        // Clears the whole back stack, then opens the screen as the only entry; resetAndBackTo
        // sends the same two commands.
        executeCommands(listOf(Command.BackToRoot, Command.Forward(screen)))
    }

    override fun resetAndBackTo(screen: Screen) {
        executeCommands(listOf(Command.BackToRoot, Command.Forward(screen)))
    }

    override fun finish(result: Parcelable) {
        executeCommands(listOf(Command.Finish(result)))
    }

    private fun executeCommands(commands: List<Command>) {
        // Dispatching always goes through the coroutine, so the commands run after this call
        // returns, not inside it.
        coroutineScopes.mainScope.launch {
            applyCommandsOnMain(commands)
        }
    }

    private fun applyCommandsOnMain(commands: List<Command>) {
        val currentNavigator = navigator
        if (currentNavigator != null) {
            currentNavigator.applyCommands(commands)
        } else {
            pendingCommands.add(commands)
        }
    }
}
