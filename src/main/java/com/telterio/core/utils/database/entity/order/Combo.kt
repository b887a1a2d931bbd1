package com.telterio.core.utils.database.entity.order

// A combo section of the menu JSON is a menu category (name, products, subcategories).
typealias Combo = OrderCategory
