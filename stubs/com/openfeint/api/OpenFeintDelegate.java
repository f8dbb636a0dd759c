// Stand-in for OpenFeint's delegate: the game implements nothing of it.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
