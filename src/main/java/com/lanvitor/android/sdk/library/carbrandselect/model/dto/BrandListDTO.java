package com.lanvitor.android.sdk.library.carbrandselect.model.dto;

import com.lanvitor.android.sdk.library.carbrandselect.model.Brand;

import java.util.List;

/** The brand list answer: the brands sorted by their initials. */
public class BrandListDTO {
    public List<Brand> carBrandList;
}
