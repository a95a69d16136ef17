/*
 * Binds the generic page model type to RecordNameGroup entries and adds nothing else.
 */
package com.belvotro.richman.ui.view.webview.handler.model

import com.belvotro.sharelib.database.entity.RecordNameGroup
import com.belvotro.sharelib.webview.jsmodel.JsPageModel

class RecordGroupModel : JsPageModel<RecordNameGroup>()
