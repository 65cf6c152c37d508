/*
 * Declares an empty package-private class with no members.
 */
package com.belvalin.healthordos.ui.checkself;

class LegacyBloodSugarChart {}
