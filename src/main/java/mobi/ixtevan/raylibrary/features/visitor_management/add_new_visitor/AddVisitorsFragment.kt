/*
 * Edits one visitor, new or given, and hands the result to the listener before going back. preGUI
 * reads the visitor and the settings from the arguments, GUI fills the fields from the given
 * visitor, and the Save handler checks the fields and builds the Visitor. With no visitor given,
 * the toolbar shows the new-visitor title and the id sent is 0. Otherwise the given id is kept, so
 * the receiver can replace its entry.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.add_new_visitor

import android.os.Bundle
import android.widget.EditText
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.VisitManagementSettings
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.callback.AddVisitorsListener
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * A new visitor, or the one handed (key_existing_visitor) to edit: a name is needed, and a phone
 * number when the settings (SETTINGS_BUNDLE) ask for one; Done hands the visitor to the listener.
 */
class AddVisitorsFragment : BaseFragment() {

    private lateinit var listener: AddVisitorsListener
    private var existingVisitor: Visitor? = null
    private var settings: VisitManagementSettings? = null

    fun setCallbackListener(listener: AddVisitorsListener, callback: VisitManagementCallback) {
        this.listener = listener
    }

    override fun preGUI(savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments at all. A missing key only
        // yields null, which means a new visitor and no phone rule.
        existingVisitor = requireArguments().getSerializable("key_existing_visitor") as Visitor?
        settings = requireArguments().getSerializable("SETTINGS_BUNDLE") as VisitManagementSettings?
    }

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.fragment_add_visitor

    override fun toolbarConfig() =
        ToolbarConfig(getString(if (existingVisitor == null) R.string.new_visitor else R.string.edit_visitor), RayToolbar.Type.SUB, true)

    override fun getGAName() = "Add Visitor"

    override fun GUI(savedInstanceState: Bundle?) {
        super.GUI(savedInstanceState)
        val name = findViewById(R.id.etName) as EditText
        val email = findViewById(R.id.etEmail) as EditText
        val phoneNumber = findViewById(R.id.etPhoneNumber) as EditText
        val nationality = findViewById(R.id.etNationality) as EditText
        existingVisitor?.let {
            name.setText(it.name)
            email.setText(it.email)
            phoneNumber.setText(it.phoneNumber)
            nationality.setText(it.nationality)
        }
        findViewById(R.id.btnSave).setOnClickListener {
            when {
                name.text.isBlank() -> name.error = getString(R.string.name_required)
                // Checks run in order, so one tap marks only the first failing field: with a blank
                // name and a blank required phone, only the name shows an error. Null settings
                // make the phone optional.
                settings?.phoneRequired == true && phoneNumber.text.isBlank() -> phoneNumber.error = getString(R.string.phone_number_required)
                else -> {
                    // Every text is trimmed. The edited visitor's id is reused, and 0 is used
                    // otherwise.
                    val visitor = Visitor(existingVisitor?.id ?: 0, name.text.toString().trim(), email.text.toString().trim(),
                        phoneNumber.text.toString().trim(), nationality.text.toString().trim())
                    listener.onVisitorsAdded(listOf(visitor))
                    onBackPressed()
                }
            }
        }
    }
}
