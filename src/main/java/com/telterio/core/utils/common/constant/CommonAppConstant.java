/*
 * Nested interfaces serve as namespaces for groups of constants; none of them declares any
 * constant yet.
 */
package com.telterio.core.utils.common.constant;

public interface CommonAppConstant {

    interface DateFormats {

    }

    interface Headers {

    }

    interface Location {

    }

    interface FragmentTransition {

    }

    interface ResponseConstatnt {

    }

    interface ModuleLauncherName {

    }

    interface Campaign {

    }

    interface DeepLink {

    }

}
