/*
 * Has no fields, so an instance tells receivers only its type.
 */
package com.service.ranking.event;

public class QjRankingTaskEvent {
}
