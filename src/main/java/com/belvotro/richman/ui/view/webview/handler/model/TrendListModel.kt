/*
 * Binds the generic page model type to TrendData entries and adds nothing else.
 */
package com.belvotro.richman.ui.view.webview.handler.model

import com.belvotro.sharelib.database.entity.TrendData
import com.belvotro.sharelib.webview.jsmodel.JsPageModel

class TrendListModel : JsPageModel<TrendData>()
