/*
 * Describes one FAQ menu entry: its id, content type (default NOTFOUNDTYPE) and title.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.FAQMenusType

class FAQMenusModel(var menuId: String = "",
                    var menuContentType: FAQMenusType = FAQMenusType.NOTFOUNDTYPE,
                    var menuTitle: String = "") {
}
