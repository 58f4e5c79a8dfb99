/*
 * Builds an insurance widget model from either a new-car model detail or a single version detail.
 * The result pairs the insurer package list with the car's price text and a make, model and, for a
 * version, version description. Each static factory fills a fresh instance's private fields and
 * then builds the ad information through the matching private overload. Either factory returns
 * null instead of a partly built widget.
 */
package com.melvazo.dto.insurance;

import com.melvazo.dto.NewCarVersionDetailDTO;
import com.melvazo.dto.newcar.NewCarModelDetailDTO;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.insaurance.dto.InsurancePackageDTO;

import java.util.List;

public class CarInsuranceWidgetDTO {

    /**
     * The model factory always creates this year filter from null, and the version factory creates
     * it from the launch year.
     */
    private SelectedFilterInfo selectedModelYear;

    private List<InsurancePackageDTO> carInsuranceCompanyList;

    public List<InsurancePackageDTO> getCarInsuranceCompanyList() {
        return carInsuranceCompanyList;
    }

    private CarAdInformation carAdInformation;

    /**
     * Stored as the raw schema price text; getActualPrice strips its decimal part.
     */
    private String actualCarPrice;

    /**
     * Accepts only a model with at least one active version; the versions are not read beyond that
     * check.
     */
    public static CarInsuranceWidgetDTO createCarCarInsuranceWidgetDTO(List<InsurancePackageDTO> carInsuranceCompanyList,
                                                                NewCarModelDetailDTO dto ){
        if(dto != null && dto.getActiveVersions() != null && dto.getActiveVersions().size() > 0){
            try{
                CarInsuranceWidgetDTO widget = new CarInsuranceWidgetDTO();
                widget.carInsuranceCompanyList = carInsuranceCompanyList;
                widget.selectedModelYear = SelectedFilterInfo.createByValue(null);
                widget.actualCarPrice = dto.getSchemaPrice();
                widget.carAdInformation = widget.createCarAdInformation(dto);
                return widget;
            }catch (Exception e){
                return null;
            }
        }
        return null;
    }

    /**
     * Only null input is rejected here; no check on active versions applies to a version detail.
     */
    public static CarInsuranceWidgetDTO createCarCarInsuranceWidgetDTO(List<InsurancePackageDTO> carInsuranceCompanyList,
                                                                NewCarVersionDetailDTO dto ){
        if(dto != null ){
            try{
                CarInsuranceWidgetDTO widget = new CarInsuranceWidgetDTO();
                widget.carInsuranceCompanyList = carInsuranceCompanyList;
                widget.selectedModelYear = SelectedFilterInfo.createByValue(dto.getLaunchYear());
                widget.actualCarPrice = dto.getSchemaPrice();
                widget.carAdInformation = widget.createCarAdInformation(dto);
                return widget;
            }catch (Exception e){
                return null;
            }
        }
        return null;
    }


    /**
     * The model entry carries the version name, and the version entry adds engine capacity; slugs
     * and the make name are left empty.
     */
    private CarAdInformation createCarAdInformation(NewCarVersionDetailDTO dto) {
        SelectedFilterInfo model = new SelectedFilterInfo();
        model.setId(""+dto.getModelId());
        model.setName(dto.getVersionName());
        model.setSlug("");

        SelectedFilterInfo make = SelectedFilterInfo.createByValue(""+dto.getMakeId());
        make.setId(""+dto.getMakeId());
        make.setName("");
        make.setSlug("");

        SelectedGenerationInfo version = new SelectedGenerationInfo();
        version.setCapacity(dto.getEngineCapacity());
        version.setId(""+dto.getVersionId());
        version.setName(dto.getVersionName());
        version.setSlug("");

        CarAdInformation information = new CarAdInformation();
        information.setMake(make);
        information.setModel(model);
        information.setVersion(version);
        return information;
    }

    /**
     * Builds the same make and model shape as the version overload, but uses the model name and
     * adds no version entry.
     */
    private CarAdInformation createCarAdInformation(NewCarModelDetailDTO dto) {
        SelectedFilterInfo model = new SelectedFilterInfo();
        model.setId(""+dto.getModelId());
        model.setName(dto.getModelName());
        model.setSlug("");

        SelectedFilterInfo make = SelectedFilterInfo.createByValue(""+dto.getMakeId());
        make.setId(""+dto.getMakeId());
        make.setName("");
        make.setSlug("");

        CarAdInformation information = new CarAdInformation();
        information.setMake(make);
        information.setModel(model);
        return information;
    }

    /**
     * Keeps the text before the first dot, so "1250000.00" splits to ["1250000", "00"] and returns
     * "1250000". For "..." Java's split drops every trailing empty piece and returns an empty
     * array, so the original string is returned.
     */
    public String getActualPrice(){
        String actualPrice = actualCarPrice;
        String[] withoutDecimal = actualPrice.split("\\.");
        if(withoutDecimal != null && withoutDecimal.length > 0){
           return withoutDecimal[0];
        }
        return actualPrice;
    }


    public SelectedFilterInfo selectedModelYear() {
        return selectedModelYear;
    }

    public CarAdInformation selectedCarInformation() {
        return carAdInformation;
    }
}
