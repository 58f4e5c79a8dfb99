/*
 * Serializable holder for a car-finance selection: a loan id plus six SelectedFilterInfo picks for
 * tenure, down payment, city, make, model and version. Every setter returns this, so calls chain,
 * e.g. new CarFinanceBaseDTO().setMake(m).setModel(n). The new-car and used-car subclasses inherit
 * these fields, but a chained base setter returns the base type.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.io.Serializable;

public class CarFinanceBaseDTO implements Serializable{
    /**
     * Stays 0 unless setCarLoanId is called; neither constructor sets it.
     */
    private int carLoanId;
    private SelectedFilterInfo tenure;
    private SelectedFilterInfo downPayment;
    private SelectedFilterInfo city;
    private SelectedFilterInfo make;
    private SelectedFilterInfo version;
    private SelectedFilterInfo model;

    public CarFinanceBaseDTO() {
    }

    /**
     * Argument order differs from field order: version comes before model, and both have the same
     * type, so swapped arguments still compile and land in the wrong fields.
     */
    public CarFinanceBaseDTO(SelectedFilterInfo tenure, SelectedFilterInfo downPayment, SelectedFilterInfo city, SelectedFilterInfo make, SelectedFilterInfo version, SelectedFilterInfo model) {
        this.tenure = tenure;
        this.downPayment = downPayment;
        this.city = city;
        this.make = make;
        this.version = version;
        this.model = model;
    }

    public SelectedFilterInfo getMake() {
        return make;
    }

    /**
     * Returns this for chaining, as every setter in this class does.
     */
    public CarFinanceBaseDTO setMake(SelectedFilterInfo make) {
        this.make = make;
        return this;
    }

    public SelectedFilterInfo getModel() {
        return model;
    }

    public CarFinanceBaseDTO setModel(SelectedFilterInfo model) {
        this.model = model;
        return this;
    }

    public SelectedFilterInfo getVersion() {
        return version;
    }

    public CarFinanceBaseDTO setVersion(SelectedFilterInfo version) {
        this.version = version;
        return this;
    }

    public SelectedFilterInfo getCity() {
        return city;
    }

    public CarFinanceBaseDTO setCity(SelectedFilterInfo city) {
        this.city = city;
        return this;
    }

    public int getCarLoanId() {
        return carLoanId;
    }

    public CarFinanceBaseDTO setCarLoanId(int carLoanId) {
        this.carLoanId = carLoanId;
        return this;
    }

    public SelectedFilterInfo getTenure() {
        return tenure;
    }

    public CarFinanceBaseDTO setTenure(SelectedFilterInfo tenure) {
        this.tenure = tenure;
        return this;
    }

    public SelectedFilterInfo getDownPayment() {
        return downPayment;
    }

    public CarFinanceBaseDTO setDownPayment(SelectedFilterInfo downPayment) {
        this.downPayment = downPayment;
        return this;
    }
}
