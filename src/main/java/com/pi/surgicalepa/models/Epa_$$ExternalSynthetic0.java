/*
 * Declares an empty class that holds no state and runs no code.
 */
package com.pi.surgicalepa.models;

public class Epa_$$ExternalSynthetic0 { }
