/*
 * Marker type for mappers from S to R, adding nothing to Mapper.
 */
package net.p4p.arms.workout.sync.convert;

import commons.data.core.mapping.api.Mapper;

interface Converter<S, R> extends Mapper<S, R> {
}
