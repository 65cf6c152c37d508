/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belvalin.healthordos.ui.healtharchives;

class Placeholder {
}
