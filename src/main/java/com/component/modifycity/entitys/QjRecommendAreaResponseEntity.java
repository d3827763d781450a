package com.component.modifycity.entitys;

import java.util.List;

/** The cached recommended areas. */
public class QjRecommendAreaResponseEntity {
    public List<QjRecommendAreaResponseEntityNew> recommendArea;
}
