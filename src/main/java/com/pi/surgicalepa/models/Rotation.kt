/*
 * Lists clinical rotations, each with a numeric value from 1 to 12 and a readable display name.
 */
package com.pi.surgicalepa.models

/**
 * Each constant overrides toString to give its display name, for example "Emergency Medicine";
 * name still returns the uppercase identifier, and value holds the number.
 */
enum class Rotation(val value: Int) {
    ANAESTHESIA(1) {
        override fun toString() = "Anaesthesia"
    },

    EMERGENCY_MEDICINE(2) {
        override fun toString() = "Emergency Medicine"
    },

    FAMILY_MEDICINE(3) {
        override fun toString() = "Family Medicine"
    },

    INTERNAL_MEDICINE(4) {
        override fun toString() = "Internal Medicine"
    },

    OBSTETRICS_AND_GYNECOLOGY(5) {
        override fun toString() = "Obstetrics and Gynecology"
    },

    PEDIATRICS(6) {
        override fun toString() = "Pediatrics"
    },

    PSYCHIATRY(7) {
        override fun toString() = "Psychiatry"
    },

    SURGERY(8) {
        override fun toString() = "Surgery"
    },

    SELECTIVES(9) {
        override fun toString() = "Selectives"
    },

    ELECTIVES(10) {
        override fun toString() = "Electives"
    },

    LONGITUDINAL_INTEGRATED_CLERKSHIP(11) {
        override fun toString() = "Longitudinal Integrated Clerkship"
    },

    OTHER(12) {
        override fun toString() = "Other"
    }
}
