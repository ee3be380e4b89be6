package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview
