package app.dialog

/**
 * Forwards the two options of the choice dialog to the host.
 */
class AccountSelectCallback(private val host: AccountSelectHost) : ChoiceDialog.OnChoiceListener {
  /**
   * The first option adds a PIX account; the second adds a bank card.
   */
  override fun onFirstOption() {
    host.onAddPixClick()
  }

  override fun onSecondOption() {
    host.onAddBankCardClick()
  }
}
